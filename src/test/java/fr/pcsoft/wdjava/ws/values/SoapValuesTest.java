/*
 * Checks the SOAP value classes against WD runtime values and ksoap objects. It covers one
 * primitive class per data type, SoapCompound's named items and how they are filled from WD
 * arrays, ksoap objects and Vectors, and SoapArray's item per element. The helpers item and utc
 * give a named primitive and a Date at a fixed UTC instant. Each test builds its own objects, so
 * the order in which tests run does not matter.
 */
package fr.pcsoft.wdjava.ws.values;

import static fr.pcsoft.wdjava.ws.model.types.SoapDataType.INTEGER;
import static fr.pcsoft.wdjava.ws.model.types.SoapDataType.STRING;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.tableau.WDTableau;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ws.model.types.SoapDataType;

import java.time.Instant;
import java.util.Arrays;
import java.util.Date;
import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.serialization.SoapObject;
import org.robolectric.RobolectricTestRunner;

/** SOAP values (Robolectric for the log, where refused values go). */
@RunWith(RobolectricTestRunner.class)
public class SoapValuesTest
{
   /**
    * Uses the factory so the item has its type's class; compounds then find it by this name.
    */
   static SoapItem item(SoapDataType type, String name)
   {
      SoapItem item = SoapPrimitive.create(type);
      item.setName(name);
      return item;
   }

   /**
    * The trailing Z makes the instant UTC on any machine, and the WD strings expected below match
    * its UTC fields.
    */
   static Date utc(String iso) { return Date.from(Instant.parse(iso)); }

   /** Each SOAP data type has its value class, which takes WD values and ksoap objects and gives them back. */
   @Test public void primitivesRoundTripWdValuesAndKsoapObjects()
   {
      SoapDataType[] types = SoapDataType.values();
      // The classes follow SoapDataType's declaration order, with SoapReal and SoapBinary each
      // mapped from two types; adding or moving a constant means changing this array.
      Class[] classes = { SoapString.class, SoapInteger.class, SoapReal.class, SoapReal.class, SoapDateTime.class, SoapDate.class,
         SoapTime.class, SoapDecimal.class, SoapBoolean.class, SoapBinary.class, SoapBinary.class, SoapUri.class };
      for (int i = 0; i < types.length; i++) assertSame(types[i].name(), classes[i], SoapPrimitive.create(types[i]).getClass());

      SoapDate date = new SoapDate();
      // The compact form 20240517 becomes ISO 2024-05-17.
      date.assignFrom(new WDDate("20240517"));
      assertEquals("2024-05-17", date.getValue());
      date.setFromObject(utc("2024-05-18T10:00:00Z"));
      assertEquals("20240518", date.toWDValue().getString());
      // A SoapObject holds no date, so the value becomes an empty string.
      date.setFromObject(new SoapObject("urn:s", "vide"));
      assertEquals("", date.getValue());

      SoapDateTime dateHeure = new SoapDateTime();
      dateHeure.assignFrom(new WDChaineU("2024-05-17T08:30:15.25"));
      assertEquals("2024-05-17T08:30:15.25", dateHeure.getValue());
      dateHeure.setFromObject(utc("2024-05-17T08:30:15Z"));
      // The WD form is yyyyMMddHHmmss plus two digits of hundredths, 00 here because 08:30:15Z has
      // no fraction.
      assertEquals("2024051708301500", dateHeure.toWDValue().getString());

      SoapTime heure = new SoapTime();
      heure.assignFrom(new WDDateHeure("2024-05-17T08:30:15"));
      assertEquals("08:30:15", heure.getValue());
      heure.setFromObject("12:00:01.50");
      // 12:00:01.50 gives HHmmss then hundredths: 12000150.
      assertEquals("12000150", heure.toWDValue().getString());

      SoapBoolean booleen = new SoapBoolean();
      booleen.assignFrom(new WDBooleen(true));
      assertEquals(Boolean.TRUE, booleen.getValue());
      booleen.setFromObject("false");
      assertFalse(booleen.toWDValue().getBoolean());
      booleen.setFromObject(Boolean.TRUE);
      assertTrue(booleen.toWDValue().getBoolean());

      SoapReal reel = new SoapReal();
      reel.assignFrom(new WDReel(2.5));
      assertEquals(2.5, reel.getValue());
      reel.setFromObject("1.5E3");
      assertEquals(1500.0, reel.toWDValue().getDouble(), 0);

      SoapBinary binaire = new SoapBinary();
      binaire.assignFrom(new WDBuffer(new byte[] { 9, 8 }));
      assertArrayEquals(new byte[] { 9, 8 }, (byte[]) binaire.getValue());
      // The text is read as base64 with its trailing newline allowed: AQID gives 1, 2, 3.
      binaire.setFromObject("AQID\n");
      assertArrayEquals(new byte[] { 1, 2, 3 }, binaire.toWDValue().getDonneeBinaire());
   }

   /** Items by name, repeated names included: add, insert, count, find (into the first item when it is a compound), remove. */
   @Test public void compoundItemsByName()
   {
      SoapCompound c = new SoapCompound(0);
      c.add(item(STRING, "tag"));
      c.add(item(INTEGER, "id"));
      // The order is now tag, tag, id, so id is item 2.
      c.insert(item(STRING, "tag"), 1);
      assertEquals(2, c.countByName("tag"));
      assertEquals(1, c.indexOfName("tag", 1));
      SoapCompound englobant = new SoapCompound(0);
      c.setName("interne");
      // englobant holds only c, so finding id means looking into c, and the result is c's own
      // item.
      englobant.add(c);
      assertSame(c.getItem(2), englobant.findByName("id"));
      // Every tag is removed, not only the first; index 1 is then past the end and gives null.
      c.removeByName("tag");
      assertEquals(1, c.getPropertyCount());
      assertEquals("id", c.getItem(0).getName());
      assertNull(c.getItem(1));
   }

   /** A one-item compound takes a value into its item; an array fills that item, then a copy of it per further element. */
   @Test public void compoundAssignedFromAnArray()
   {
      SoapCompound c = new SoapCompound(1);
      c.add(item(INTEGER, "n"));
      c.assignFrom(new WDEntier(9));
      assertEquals(9L, c.getProperty(0));
      // A count of 3 and elements 4 + i give the values 4, 5 and 6.
      c.assignFrom(new WDTableau()
      {
         public int getCount() { return 3; }
         public WDObjet getElement(int i) { return new WDEntier(4 + i); }
      });
      // 4 fills the existing item, and copies of it take 5 and 6.
      assertEquals(3, c.countByName("n"));
      assertEquals(Arrays.asList(4L, 5L, 6L), Arrays.asList(c.getProperty(0), c.getProperty(1), c.getProperty(2)));
   }

   /**
    * From a ksoap object each property sets the item of its name; a repeated name the next item of
    * that name, or a new copy of the first; unknown names are skipped. A Vector gives its first element.
    */
   @Test public void compoundSetFromKsoapObjectAndVector()
   {
      SoapCompound c = new SoapCompound(2);
      c.add(item(STRING, "tag"));
      c.add(item(INTEGER, "id"));
      // id=7 sets item 1 and tag=a sets item 0; tag=b finds no second tag, so a copy of the first
      // is appended; autre matches nothing and is skipped.
      assertTrue(c.setFromObject(new SoapObject("urn:s", "R").addProperty("id", "7").addProperty("tag", "a").addProperty("tag", "b").addProperty("autre", "x")));
      assertEquals(Arrays.asList("a", 7L, "b"), Arrays.asList(c.getProperty(0), c.getProperty(1), c.getProperty(2)));
      assertEquals("tag", c.getItem(2).getName());
      Vector<Object> v = new Vector<Object>();
      // Only the Vector's first element is read.
      v.add(new SoapObject("urn:s", "R").addProperty("id", "8"));
      assertTrue(c.setFromObject(v));
      assertEquals(8L, c.getProperty(1));
      assertFalse(c.setFromObject(new Vector<Object>()));
      assertFalse(c.setFromObject("texte"));
   }

   /** A clone holds copies of the items; reset keeps the fixed items, emptied, and drops the others. */
   @Test public void compoundCloneAndReset() throws Exception
   {
      // The 1 keeps the first item fixed, so reset drops only the second n.
      SoapCompound c = new SoapCompound(1);
      c.add(item(INTEGER, "n"));
      c.add(item(INTEGER, "n"));
      c.getItem(0).setFromObject("1");
      SoapCompound copie = (SoapCompound) c.clone();
      // The clone holds separate item objects: 2 set in the copy leaves 1 in the original.
      copie.getItem(0).setFromObject("2");
      assertEquals(1L, c.getProperty(0));
      c.reset();
      assertEquals(1, c.getPropertyCount());
      // The kept item is emptied to 0, while the clone is untouched.
      assertEquals(0L, c.getProperty(0));
      assertEquals(2, copie.getPropertyCount());
      assertEquals(2L, copie.getProperty(0));
   }

   /** An array takes an item per element of a Vector; a ksoap object is one element, unless its single property is a Vector; anything else is refused. */
   @Test public void arrayFromVectorAndKsoapObject()
   {
      SoapArray a = new SoapArray()
      {
         protected SoapItem createItem() { return item(INTEGER, "n"); }
      };
      // The strings become three items read back as longs, 3L at index 2.
      assertTrue(a.setFromObject(new Vector<Object>(Arrays.asList("1", "2", "3"))));
      assertEquals(3, a.getPropertyCount());
      assertEquals(3L, a.getProperty(2));
      // The single property is a Vector, so its 4 and 5 become items 0 and 1.
      assertTrue(a.setFromObject(new SoapObject("urn:s", "A").addProperty("liste", new Vector<Object>(Arrays.asList("4", "5")))));
      assertEquals(Arrays.asList(4L, 5L), Arrays.asList(a.getProperty(0), a.getProperty(1)));
      // Two properties make the SoapObject one element, so the array has one item.
      assertTrue(a.setFromObject(new SoapObject("urn:s", "A").addProperty("n", "6").addProperty("m", "7")));
      assertEquals(1, a.getPropertyCount());
      // A refusal also empties the array.
      assertFalse(a.setFromObject("texte"));
      assertEquals(0, a.getPropertyCount());
   }
}
