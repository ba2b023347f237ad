/*
 * Feeds an announcement structure two XML documents, one well formed with a prolog and one with an
 * unclosed element, and expects XmlObjectLoader to end both in SerializationException.
 */
package com.pritalor.app_BAM_emploi_investissement.wdgen;

import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.core.serialization.SerializationException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.xmlsource.XmlObjectLoader;

import org.junit.Test;

/** The document is parsed and its root checked against the hidden (blank) root name. */
public class XmlLoaderTest
{
   @Test
   public void everyDocumentEndsInSerializationException()
   {
      for (String xml : new String[] {
         "<?xml version=\"1.0\"?><annonces><St_ANNONCES><sVille>Abidjan</sVille></St_ANNONCES></annonces>",
         "<annonces><St_ANNONCES></annonces>" })
      {
         try
         {
            // Reads the text into a fresh GWDCSTSt_ANNONCES; reaching fail means no exception was
            // raised for that document.
            new XmlObjectLoader().deserializeStream(new WDChaineU(xml), new GWDCSTSt_ANNONCES());
            fail(xml);
         }
         catch (SerializationException attendue) { }
      }
   }
}
