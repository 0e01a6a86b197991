/*
 * Two shared int arrays, listAttrs with five entries and gridAttrs with three; their elements can
 * be changed, so callers must not write into them.
 */
package app.pets;

// 样式属性资源 ID 数组
public abstract class PetStyleIds {
    public static final int[] listAttrs = new int[]{
            2130969653,
            2130969871,
            2130969896,
            2130969897,
            2130970137
    };
    public static final int[] gridAttrs = new int[]{
            2130969023,
            2130969073,
            2130970127
    };
}
