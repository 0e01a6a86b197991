/*
 * Checks DbTypeConverters both ways: id lists in their '#'-delimited text form, and JSON columns
 * read into FixedDictImp, Long and String values, with a null column read back as null.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.garlador.client.db.entity.FixedDictImp;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** How entity values are stored in and read back from their database columns. */
public class DbTypeConvertersTest {

    @Test
    public void idListsRoundTripThroughTheirColumn() {
        String stored = DbTypeConverters.formatIdList(Arrays.asList(1L, 22L));
        // Each id sits between its own pair of '#', so 1 and 22 give "#1#" and "#22#" joined in
        // list order.
        assertEquals("#1##22#", stored);
        assertEquals(Arrays.asList(1L, 22L), DbTypeConverters.parseIdList(stored));
        // An empty list comes back as an empty list, which keeps it apart from a null column.
        assertEquals(Collections.emptyList(), DbTypeConverters.parseIdList(DbTypeConverters.formatIdList(Collections.emptyList())));
        assertNull(DbTypeConverters.parseIdList(null));
    }

    @Test
    public void jsonColumnsKeepTheirElementTypes() {
        List<FixedDictImp> dicts = DbTypeConverters.parseFixedDictList("[{\"id\":3,\"content\":\"Rice\"}]");
        assertEquals(3, dicts.get(0).getId());
        assertEquals("Rice", dicts.get(0).getContent());
        assertEquals(Arrays.asList(5L, 6L), DbTypeConverters.parseLongList("[5,6]"));
        FixedDictImp dict = DbTypeConverters.parseFixedDict(DbTypeConverters.formatFixedDict(dicts.get(0)));
        assertEquals(3, dict.getId());
        assertNull(DbTypeConverters.parseStringList(null));
    }
}
