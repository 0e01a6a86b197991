package subscribe;

/**
 * Reply data of the VIP bag list; it is passed on as received and no screen reads its fields.
 */
public class BagInfo {
}
