package keys;

public class MetadataFile {
}
