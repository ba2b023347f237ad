// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): the project object.
package fr.pcsoft.wdjava.core.application;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Names the windows, holds the globals, associated files and fonts the project declares, runs its init,
 * and calls its procedures by name.
 */
public abstract class WDProjet
{
   private static WDProjet instance;
   private final Map<String, WDObjet> globales = new HashMap<String, WDObjet>();
   private final List<Object[]> fichiersAssocies = new ArrayList<Object[]>();
   private final Map<String, String> polices = new HashMap<String, String>();
   private final List<EcouteurProjet> ecouteurs = new CopyOnWriteArrayList<EcouteurProjet>();
   private String nomAnalyse = "";
   private String[] collections = new String[0];

   protected WDProjet() { instance = this; }

   public static WDProjet getInstance() { return instance; }

   /** true when the device runs that API level or a later one. */
   public boolean isVersionCompatible(int niveau) { return android.os.Build.VERSION.SDK_INT >= niveau; }

   public void ajouterFenetre(String nom, WDFenetre fenetre) { fenetre.setNom(nom); }
   public void ajouterFenetreInterne(String nom) { }
   public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut) { }
   public void setNomAnalyseProjet(String nom) { nomAnalyse = nom; }
   public String getNomAnalyseProjet() { return nomAnalyse; }
   public void setModeGestionFichier(boolean b) { }
   public void setCreationAutomatiqueFichierDonnees(boolean b) { }
   public void setNomCollectionProcedure(String[] noms) { collections = noms; }
   public void ajouterVariableGlobale(String nom, WDObjet valeur) { globales.put(nom, valeur); }
   public void ajouterPolicePerso(String nom, String fichier) { polices.put(nom.toLowerCase(), fichier); }
   public void initialiserProjet(String nom, String type, Object options) { }
   public void initProjet() { }
   protected void declarerRessources() { }
   public void desactivationApplication() { }
   public int getIdIconeApplication() { return android.R.drawable.sym_def_app_icon; }
   public void ajouterEcouteurProjet(EcouteurProjet ecouteur) { ecouteurs.add(ecouteur); }

   /** Declares the resources, copies those with a device path there, then runs initProjet. */
   public void lancerProjet(Object options)
   {
      fichiersAssocies.clear();
      declarerRessources();
      Context context = WDAppManager.getContext();
      for (Object[] f : fichiersAssocies)
      {
         if (((String) f[2]).isEmpty()) continue;
         File cible = WDAPIFichier.resoudre((String) f[2]);
         cible.getParentFile().mkdirs();
         try (InputStream in = context.getResources().openRawResource((Integer) f[1]); OutputStream out = new FileOutputStream(cible))
         {
            in.transferTo(out);
         }
         catch (Exception e)
         {
            Log.w("WDProjet", "copie impossible de " + f[0] + " vers " + cible + " : " + e);
         }
      }
      initProjet();
   }

   /** Tells the listeners that the project closes. */
   public void fermerProjet()
   {
      for (EcouteurProjet e : ecouteurs) e.onFermetureProjet();
   }

   public void ajouterFichierAssocie(String chemin, int id, String cheminAppareil)
   {
      fichiersAssocies.add(new Object[] { chemin, id, cheminAppareil });
   }

   /** The resource id of a design-time path (case, options after "?" and "@DPI…" ignored), 0 if none. */
   public int getIdFichierAssocie(String chemin)
   {
      if (chemin == null || chemin.isEmpty()) return 0;
      for (int passe = 0; passe < 2; passe++)
      {
         String cle = cleFichier(chemin, passe == 1);
         for (Object[] f : fichiersAssocies)
            if (cleFichier((String) f[0], passe == 1).equals(cle)) return (Integer) f[1];
      }
      return 0;
   }

   private static String cleFichier(String chemin, boolean sansDPI)
   {
      String s = chemin.replace('/', '\\').toUpperCase();
      if (s.indexOf('?') >= 0) s = s.substring(0, s.indexOf('?'));
      return sansDPI ? s.replaceAll("@DPI\\d+", "") : s;
   }

   /** A font declared by ajouterPolicePerso, else the system family of that name. */
   public Typeface getPolice(String nom)
   {
      String fichier = polices.get(nom.toLowerCase());
      if (fichier != null) return Typeface.createFromAsset(WDAppManager.getContext().getAssets(), fichier);
      return Typeface.create(nom, Typeface.NORMAL);
   }

   /**
   * Resolves a procedure named "Class.method" (a method of the running object of that class, on
   * this thread), "Collection.Procedure" or "Procedure" (a procedure of a collection), and gives
   * the call to make. A language name becomes its Java name: fWD_ + the name, accents dropped,
   * first letter in lower case.
   */
   public Callable<Object> getProcedure(String nom, final Object... parametres)
   {
      int p = nom.lastIndexOf('.');
      String classe = p < 0 ? null : nom.substring(0, p);
      String proc = nom.substring(p + 1);
      if (!proc.startsWith("fWD_"))
      {
         proc = Normalizer.normalize(proc, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
         proc = "fWD_" + Character.toLowerCase(proc.charAt(0)) + proc.substring(1);
      }
      final Object cible = classe == null ? null : WDClasse.getObjetEnCours(classe);
      List<Class> classes = new ArrayList<Class>();
      if (cible != null) classes.add(cible.getClass());
      for (String col : collections)
      {
         if (classe != null && !col.equals(classe) && !col.equals("GWDCP" + classe)) continue;
         try
         {
            classes.add(Class.forName(getClass().getPackage().getName() + "." + col));
         }
         catch (ClassNotFoundException e)
         {
            Log.w("WDProjet", "collection absente : " + col);
         }
      }
      for (Class c : classes)
      {
         for (final Method m : c.getDeclaredMethods())
         {
            if (!m.getName().equals(proc) || m.getParameterTypes().length != parametres.length) continue;
            m.setAccessible(true);
            return new Callable<Object>()
            {
               public Object call()
               {
                  try
                  {
                     return m.invoke(cible, parametres);
                  }
                  catch (InvocationTargetException e)
                  {
                     if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                     if (e.getCause() instanceof Error) throw (Error) e.getCause();
                     throw new WDException(String.valueOf(e.getCause()));
                  }
                  catch (IllegalAccessException e)
                  {
                     throw new WDException(e.toString());
                  }
               }
            };
         }
      }
      throw new WDException("Procédure inconnue : " + nom);
   }
}
