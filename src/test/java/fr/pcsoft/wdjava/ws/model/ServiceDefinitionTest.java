/*
 * Runs ServiceDefinition.parse on a WSDL file, on the project's declared service URL and on a
 * missing file. Each error is read from the WDErreurManager log tag through ShadowLog, because
 * parse reports its error there and answers null. The last test builds a small service model by
 * hand to check how a message resolves its parts to SOAP types. The @Before step registers the raw
 * resource for the URL and clears the log, so each test sees only its own entries.
 */
package fr.pcsoft.wdjava.ws.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.pritalor.app_BAM_emploi_investissement.R;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ws.model.schema.BindingOperation;
import fr.pcsoft.wdjava.ws.model.types.SoapDataType;
import fr.pcsoft.wdjava.ws.model.types.VoidType;
import fr.pcsoft.wdjava.xml.XmlName;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** A WSDL parsed to its end (the error raised, null) and the model it builds on. */
@RunWith(RobolectricTestRunner.class)
public class ServiceDefinitionTest
{
   /**
    * Must match the key given to ajouterFichierAssocie, or parse won't find the raw resource for
    * it.
    */
   static final String URL_WSDL = "http://www.ws-host.example/WS_BLOG_AFRIQUEMONDE_WEB/awws/WS_Blog_AfriqueMonde.awws?wsdl";
   static final String XSD = "http://www.w3.org/2001/XMLSchema";

   @Rule public TemporaryFolder dossier = new TemporaryFolder();

   /** A project that associates the service's WSDL URL with its raw resource, as the app's does. */
   @Before public void projet()
   {
      // An anonymous WDProjet subclass is enough to register the association between the URL and
      // the raw resource.
      new WDProjet() { }.ajouterFichierAssocie(URL_WSDL, R.raw.ws_blog_afriquemonde_5, "");
      // Clearing the log makes index 0 of erreurs() the first error logged by the current test.
      ShadowLog.clear();
   }

   static List<ShadowLog.LogItem> erreurs() { return ShadowLog.getLogsForTag("WDErreurManager"); }

   /** The hidden tag names are blank, so the root is rejected: the error (code 0, blank text) is raised and parse answers null. */
   @Test public void aWsdlEndsInTheRaisedErrorAndNull() throws Exception
   {
      File wsdl = dossier.newFile("service.wsdl");
      Files.write(wsdl.toPath(), ("<definitions xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:xsd='" + XSD + "' name='S' targetNamespace='urn:s'>"
         + "<message name='PingRequest'><part name='texte' type='xsd:string'/></message></definitions>").getBytes(StandardCharsets.UTF_8));
      // The file declares only a message, yet parse answers null after logging exactly one error,
      // at ERROR level, with the text "#0".
      assertNull(ServiceDefinition.parse(wsdl.getPath()));
      assertEquals(1, erreurs().size());
      assertEquals(Log.ERROR, erreurs().get(0).type);
      assertEquals("#0", erreurs().get(0).msg.trim());
   }

   /** The project's service URL opens the raw resource declared for it (not the network) and ends the same way. */
   @Test public void theDeclaredServiceReadsItsRawResource()
   {
      assertNull(ServiceDefinition.parse(URL_WSDL));
      assertEquals("#0", erreurs().get(0).msg.trim());
   }

   /** A document that can't be read: the error raised carries the reader's message. */
   @Test public void anUnreadableDocumentRaisesTheReadersError()
   {
      // The name of the missing file appears in the logged text, which comes from the reader's
      // failure.
      assertNull(ServiceDefinition.parse(new File(dossier.getRoot(), "absent.wsdl").getPath()));
      assertTrue(erreurs().get(0).msg, erreurs().get(0).msg.contains("absent.wsdl"));
   }

   /**
    * A message's parts resolve to their types: a builtin type by its XML Schema name, an element of
    * a schema of the types section by the element (whose name the value takes); an output without
    * parts returns nothing.
    */
   @Test public void messagePartsResolveThroughTheSchemas()
   {
      // The model is built by hand: a scope for urn:s whose root holds one schema in which Ping is
      // typed as xsd int.
      ServiceDefinition service = new ServiceDefinition();
      NamespaceScope scope = service.addNamespace();
      scope.setNamespace("urn:s");
      BindingOperation schema = new BindingOperation("service.wsdl");
      schema.setBinding("urn:s");
      schema.setOwner(scope.addRoot());
      scope.getRoot().schemas = new LinkedList<>();
      scope.getRoot().schemas.add(schema);
      schema.addOperation("Ping", true).setQName(new XmlName(XSD, "int"));

      WsMessage message = scope.attributeNamed("PortType").addMessage("Ping");
      MessageInput entree = new MessageInput("");
      entree.element = scope.elementNamed("PingRequest");
      entree.element.children = new LinkedList<>();
      // Two parts: "parameters" names the schema element Ping in urn:s, and "quand" names the
      // builtin XML Schema dateTime.
      for (String[] p : new String[][] { { "parameters", "urn:s", "Ping" }, { "quand", XSD, "dateTime" } })
      {
         ChildElement part = new ChildElement(p[0]);
         part.setQName(new XmlName(p[1], p[2]));
         entree.element.children.add(part);
      }
      message.setTypeInfo(entree);
      MessageOutput sortie = new MessageOutput("");
      sortie.element = scope.elementNamed("PingResponse");
      // The output element PingResponse is given no children.
      message.setMapping(sortie);

      // Example: "parameters" resolves through the schema to Ping, so the value takes the name
      // Ping and the type INTEGER. "quand" keeps its part name and gets DATE_TIME.
      ValueList valeurs = message.resolveValues();
      assertEquals(2, valeurs.size());
      assertEquals("Ping", valeurs.names[0]);
      assertEquals(SoapDataType.INTEGER, valeurs.get(0).soapType);
      assertEquals("quand", valeurs.names[1]);
      assertEquals(SoapDataType.DATE_TIME, valeurs.get(1).soapType);
      assertSame(VoidType.INSTANCE, message.resolveValue());
   }
}
