// Stand-in for PDFBox-Android's COSDictionary under a cleaner name.
package objects;

import com.tom_roush.pdfbox.cos.COSDictionary;

/**
 * Unlike COSDictionary, this wraps one; getDictionaryObject returns its value wrapped by of().
 */
public class Dictionary extends BaseObject {

    public Dictionary(COSDictionary dictionary) {
        super(dictionary);
    }

    public COSDictionary dictionary() {
        return (COSDictionary) cos;
    }

    public int getInt(NameObject key, NameObject secondKey, int defaultValue) {
        return dictionary().getInt(key.cosName(), secondKey == null ? null : secondKey.cosName(), defaultValue);
    }

    public BaseObject getDictionaryObject(NameObject key) {
        return of(dictionary().getDictionaryObject(key.cosName()));
    }
}
