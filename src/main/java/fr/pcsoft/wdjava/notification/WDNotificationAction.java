/*
 * Holds one notification button: a label, an icon, answer choices and a question, set by property
 * and carried in a parcel as five strings in a fixed order. WDNotification calls creerAction while
 * building and gets an Android action that opens the app. When a question is set, the action also
 * asks for a reply, typed or picked from the choices.
 */
package fr.pcsoft.wdjava.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

/** An action button of a notification, its properties following ActionPropertySwitch. */
public class WDNotificationAction extends WDObjet implements Parcelable
{
   /**
    * Android looks this field up by name to rebuild actions from a parcel.
    */
   public final static Parcelable.Creator<WDNotificationAction> CREATOR = new NotificationActionCreator();

   private String libelle = "", icone = "", actionClic = "", choixReponse = "", libelleQuestion = "";

   public WDNotificationAction()
   {
   }

   WDNotificationAction(Parcel p_parcel)
   {
      // The five strings are read in the order writeToParcel writes them, so the two must change
      // together.
      String[] textes = p_parcel.createStringArray();
      libelle = textes[0]; icone = textes[1]; actionClic = textes[2]; choixReponse = textes[3]; libelleQuestion = textes[4];
   }

   @Override
   public void writeToParcel(Parcel dest, int flags)
   {
      dest.writeStringArray(new String[] { libelle, icone, actionClic, choixReponse, libelleQuestion });
   }

   @Override
   public int describeContents()
   {
      return 0;
   }

   @Override
   public String getString()
   {
      return libelle;
   }

   @Override
   public void setProp(EWDPropriete p_prop, WDObjet p_valeur)
   {
      switch (ActionPropertySwitch.propertyOrdinals[p_prop.ordinal()])
      {
         case 1: libelle = p_valeur.getString(); break;
         case 2: icone = p_valeur.getString(); break;
         case 3: actionClic = p_valeur.getString(); break;
         case 4: choixReponse = p_valeur.getString(); break;
         case 5: libelleQuestion = p_valeur.getString(); break;
         default: super.setProp(p_prop, p_valeur);
      }
   }

   /** The Android action: it opens the app; with a question, it asks for an answer among the choices (one a line). */
   final Notification.Action creerAction(Context p_context)
   {
      Intent lancement = p_context.getPackageManager().getLaunchIntentForPackage(p_context.getPackageName());
      // The request code is the label's hash, so two actions with the same label get the same
      // PendingIntent. FLAG_MUTABLE lets the system add a remote input's reply. With no launch
      // intent, an empty Intent is used.
      PendingIntent intent = PendingIntent.getActivity(p_context, libelle.hashCode(), lancement == null ? new Intent() : lancement, PendingIntent.FLAG_MUTABLE);
      int idIcone = WDProjet.getInstance().getIdFichierAssocie(icone);
      Notification.Action.Builder builder = new Notification.Action.Builder(Icon.createWithResource(p_context, idIcone != 0 ? idIcone : WDProjet.getInstance().getIdIconeApplication()), libelle, intent);
      if (!libelleQuestion.isEmpty())
      {
         // The label is also the result key under which the reply is read back.
         RemoteInput.Builder question = new RemoteInput.Builder(libelle).setLabel(libelleQuestion);
         if (!choixReponse.isEmpty())
            question.setChoices(choixReponse.split("\n"));
         builder.addRemoteInput(question.build());
      }
      return builder.build();
   }

   @Override
   public void release()
   {
      // Resets every text to empty, the state a new action starts in.
      libelle = icone = actionClic = choixReponse = libelleQuestion = "";
   }
}
