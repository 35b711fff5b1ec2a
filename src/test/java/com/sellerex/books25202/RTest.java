/*
 * Uses reflection to check each int field in every nested class of R: top byte 0x7f, a second byte
 * shared within its class but unique across classes, and no value repeated anywhere.
 */
package com.sellerex.books25202;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFollowAndroidPacking() throws Exception {
        Map<Integer, String> typeOwners = new HashMap<>();
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The class's second byte comes from its first field, so 0x7f030001 gives 0x03.
            int typeByte = (fields[0].getInt(null) >> 16) & 0xff;
            // put returns the earlier owner if another class already claimed this byte.
            assertNull(type.getSimpleName(), typeOwners.put(typeByte, type.getSimpleName()));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeByte, (id >> 16) & 0xff);
                assertTrue(name + " is a duplicate", seen.add(id));
            }
        }
    }
}
