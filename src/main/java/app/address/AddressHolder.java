package app.address;

import java.util.ArrayList;
import java.util.List;

/**
 * The invite and share info of a member: who invited them (parent), whom they invited
 * (children), and the postal address gifts are sent to.
 */
public final class AddressHolder {
    public ChildEntry parent;
    public List<ChildEntry> children = new ArrayList<>();
    public AddressDetail address;

    public final AddressDetail getAddress() {
        return address;
    }

    /**
     * A postal address as the server stores it; id 0 is an address not saved yet.
     */
    public static class AddressDetail {
        public long id;
        public String firstName;
        public String lastName;
        public String phone;
        public String address1;
        public String address2;
        public String city;
        public String province;
        public String zip;
        public String country;
    }

    /**
     * One member of the invite chain.
     */
    public static class ChildEntry {
        public long memberId;
        public String nickName;
        public String email;
        public String profileUrl;
    }
}
