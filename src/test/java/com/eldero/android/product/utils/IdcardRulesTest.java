package com.eldero.android.product.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eldero.android.jmuba.utils.SexAgeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class IdcardRulesTest {
    private static final Calendar NOW = Calendar.getInstance();

    /** An 18-digit number born on the given date, with an odd (male) or even (female) sequence digit. */
    private static String id18(int year, int month, int day, boolean male) {
        return String.format("620102%04d%02d%02d01%d1", year, month, day, male ? 3 : 2);
    }

    @Test
    public void ageCountsOnlyAfterTheBirthday() {
        int year = NOW.get(Calendar.YEAR) - 34;
        int month = NOW.get(Calendar.MONTH) + 1;
        int today = NOW.get(Calendar.DAY_OF_MONTH);
        String passed = id18(year, month, 1, true);
        assertEquals(34, IdcardUtils.getRealYear(passed));
        assertEquals("34", SexAgeUtils.getAge(passed));
        if (today < 28) {
            String coming = id18(year, month, today + 1, true);
            assertEquals(33, IdcardUtils.getRealYear(coming));
            assertEquals("33", SexAgeUtils.getAge(coming));
        }
        assertEquals(0, IdcardUtils.getRealYear(""));
    }

    @Test
    public void fifteenDigitNumbersAreOfTheNineteenHundreds() {
        String old = "620102" + "800101" + "123";
        assertEquals(String.valueOf(NOW.get(Calendar.YEAR) - 1980), SexAgeUtils.getAge(old));
        assertEquals("1", SexAgeUtils.getSex(old));
        assertEquals("0", SexAgeUtils.getSex("620102800101124"));
        assertEquals("1", SexAgeUtils.getSex(id18(1990, 1, 1, true)));
        assertEquals("0", SexAgeUtils.getSex(id18(1990, 1, 1, false)));
    }

    @Test
    public void onlyType111IsCheckedAndSixtyIsStillAllowed() {
        String sixty = id18(NOW.get(Calendar.YEAR) - 60, 1, 1, true);
        String sixtyOne = id18(NOW.get(Calendar.YEAR) - 61, 1, 1, true);
        assertTrue(IdcardUtils.isChildUnder(sixty, "111"));
        assertFalse(IdcardUtils.isChildUnder(sixtyOne, "111"));
        assertTrue(IdcardUtils.isChildUnder(sixtyOne, "112"));
        assertFalse(IdcardUtils.isChildUnderTargetAge(sixty, 60, false));
    }

    @Test
    public void malformedNumbersGiveNoAgeOrSex() {
        assertEquals("0", SexAgeUtils.getAge("62010219900101"));
        assertEquals("3", SexAgeUtils.getSex("62010219900101"));
        assertEquals("3", SexAgeUtils.getSex(null));
        try {
            IdcardUtils.getRealYear("6201021990");
            throw new AssertionError("a number shorter than 14 characters must throw");
        } catch (StringIndexOutOfBoundsException expected) {
        }
    }
}
