// Stand-in for Google UMP's OnConsentFormLoadSuccessListener under its R8 name: a = the loaded form.
package M4;

public interface f_2 {
    void a(L3.j_2 form);
}
