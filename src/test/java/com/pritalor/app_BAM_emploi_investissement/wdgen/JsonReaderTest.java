/*
 * Checks JsonObjectReader against generated structures and an array: lis wraps JSON text in a
 * WDChaineU, and a raw UTF-8 WDBuffer is read as well. It covers date, time and boolean fields,
 * null values, an array filled through an allocator, and inputs that must throw
 * SerializationException.
 */
package com.pritalor.app_BAM_emploi_investissement.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.json.JsonObjectReader;
import fr.pcsoft.wdjava.core.serialization.Deserializable;
import fr.pcsoft.wdjava.core.serialization.SerializationException;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** JSON text and UTF-8 buffers read into the app's structures and arrays. */
@RunWith(RobolectricTestRunner.class)
public class JsonReaderTest
{
   static void lis(String json, Deserializable cible) throws SerializationException
   {
      new JsonObjectReader().deserializeStream(new WDChaineU(json), cible);
   }

   @Test
   public void fillsStructuresAndArrays() throws Exception
   {
      GWDCSTSt_ANNONCES a = new GWDCSTSt_ANNONCES();
      lis("{\"sVille\":\"Abidjan\",\"dDatePublication\":\"2024-05-17\",\"bTypeAnnonce\":true,"
         + "\"hHeureCloture\":\"18:30:00\",\"dhModifieLe\":\"2024-05-17T08:30:15\",\"sPoste\":null}", a);
      assertEquals("Abidjan", a.mWD_sVille.getString());
      // Dates, times and date-times come back as packed digit strings: 8 digits for a date or a
      // time, 16 for a date-time.
      assertEquals("20240517", a.mWD_dDatePublication.getString());
      assertTrue(a.mWD_bTypeAnnonce.getBoolean());
      assertEquals("18300000", a.mWD_hHeureCloture.getString());
      assertEquals("2024051708301500", a.mWD_dhModifieLe.getString());
      // A JSON null leaves an empty string.
      assertEquals("", a.mWD_sPoste.getString());

      GWDCSTVideo v = new GWDCSTVideo();
      // Setting the date beforehand proves that a JSON null clears an existing value rather than
      // skipping the field.
      v.mWD_dDateEnvoie.setValeur("20200101");
      byte[] utf8 = "{\"sTexteJour\":\"Vidéo du jour\",\"bTypesVideo\":false,\"dDateEnvoie\":null}".getBytes(StandardCharsets.UTF_8);
      // The buffer holds raw UTF-8 bytes, and the accented text must decode intact.
      new JsonObjectReader().deserializeStream(new WDBuffer(utf8), v);
      assertEquals("Vidéo du jour", v.mWD_sTexteJour.getString());
      assertFalse(v.mWD_bTypesVideo.getBoolean());
      assertEquals("", v.mWD_dDateEnvoie.getString());

      // as GWDPBLOG_AFRIQUEMONDE_USER.initProjet builds gtabListeUtilisateur
      WDTableauSimple t = new WDTableauSimple(new int[]{0}, new IWDAllocateur()
      {
         // Each JSON element gets a fresh GWDCSTUtilisateur from creerInstance; the array starts
         // with zero elements.
         public WDObjet creerInstance() { return new GWDCSTUtilisateur(); }
         public Class getClasseWD() { return GWDCSTUtilisateur.class; }
         public int getTypeWL() { return 36; }
         public boolean isDynamique() { return false; }
      });
      lis("[{\"sNomPrenom\":\"Awa Koné\",\"nSexe\":2},{\"sNomPrenom\":\"Yao\",\"nSexe\":1,\"bConnecte\":true}]", t);
      assertEquals(2, t.getCount());
      // Elements are indexed from 1, so get(1) is the first object.
      assertEquals("Awa Koné", ((GWDCSTUtilisateur) t.get(1)).mWD_sNomPrenom.getString());
      assertEquals(2, ((GWDCSTUtilisateur) t.get(1)).mWD_nSexe.getInt());
      assertTrue(((GWDCSTUtilisateur) t.get(2)).mWD_bConnecte.getBoolean());

      // A truncated object and an array both fail when the target is a single structure.
      for (String mauvais : new String[] { "{\"sVille\":", "[1]" })
      {
         try
         {
            lis(mauvais, new GWDCSTSt_ANNONCES());
            fail(mauvais);
         }
         catch (SerializationException attendue) { }
      }
      try
      {
         // When the array holds structures, its elements must be objects.
         lis("[\"pas une structure\"]", t);
         fail();
      }
      catch (SerializationException attendue) { }
   }
}
