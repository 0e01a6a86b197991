package crashfiles;

public class FileStore {
}
