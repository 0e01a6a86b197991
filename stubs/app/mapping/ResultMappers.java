// SKELETON
package app.mapping;

public class ResultMappers {
}
