package I2;

public class SchemaManager {
}
