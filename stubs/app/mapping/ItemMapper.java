// SKELETON
package app.mapping;

public class ItemMapper {
}
