// Stand-in for Blankj AndroidUtilCode's RomUtils.RomInfo (com.blankj:utilcodex) under the name the
// app's inlined copy uses: the ROM's name and version.
package app.db.query;

public class RomInfo {
    public String name;
    public String version;

    @Override
    public String toString() {
        return "RomInfo{name=" + name + ", version=" + version + "}";
    }
}
