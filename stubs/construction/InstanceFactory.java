// Stand-in for Gson's ObjectConstructor under the name the app's merged callback uses: builds a new
// instance of the type being deserialized.
package construction;

public interface InstanceFactory {

    Object create();
}
