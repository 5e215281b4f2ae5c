package com.mirelin.sarashospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreDistinctInTheAppPackageAndTypedByClass() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> group : R.class.getDeclaredClasses()) {
            Set<Integer> groupTypes = new HashSet<>();
            for (Field field : group.getDeclaredFields()) {
                // getInt(null) reads static int fields; a non-static or non-int field throws and
                // fails the test.
                int id = field.getInt(null);
                // ids spans every group, so a false add means a duplicate id anywhere.
                assertTrue(group.getSimpleName() + "." + field.getName(), ids.add(id));
                assertEquals(field.getName(), 0x7f, id >>> 24);
                // Bits 16 to 23 hold the type byte, e.g. 0x7f040001 gives 0x04.
                groupTypes.add((id >> 16) & 0xff);
            }
            // An empty group gives size 0 and fails here.
            assertEquals(group.getSimpleName(), 1, groupTypes.size());
            // addAll is false only when this group's type was already seen, so no two groups share
            // a type.
            assertTrue(group.getSimpleName(), types.addAll(groupTypes));
        }
        assertEquals(8, types.size());
    }
}
