/*
 * Holds the settings of one notification, fills them from the language one property at a time,
 * carries them between components as a Parcelable and turns them into an Android Notification.
 * setProp writes the fields and buildNotification reads them all at once, so it must come after
 * every setProp that should show. The id is taken from a counter shared by all instances when the
 * object is created. A parcel carries that id unchanged, so a rebuilt copy keeps it. Writing and
 * reading the parcel use arrays in a fixed order that must match field for field.
 */
package fr.pcsoft.wdjava.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A notification of the language: its properties are set through setProp, and
 * NotificationHelper shows it under its id, given when it is created.
 */
public class WDNotification extends WDObjet implements Parcelable
{
   /**
    * Android finds this field by name when rebuilding an instance from a parcel, so it must stay
    * public, static and final.
    */
   public final static Parcelable.Creator<WDNotification> CREATOR = new NotificationCreator();
   /**
    * The same channel id goes to createNotificationChannel and to the builder, so the notification
    * lands on the channel just made.
    */
   static final String CANAL = "wdnotification";
   /**
    * Starts at 1. getAndIncrement is atomic, so instances made on different threads get distinct
    * ids until the int wraps after 2147483647 creations.
    */
   private static final AtomicInteger prochainId = new AtomicInteger(1);

   private final int id;
   /**
    * Texts start empty rather than null because buildNotification tests them with isEmpty and the
    * parcel writes them as they are.
    */
   private String titre = "", message = "", icone = "", grandeIcone = "", texteDeroulant = "", son = "";
   private String actionClic = "", groupe = "", contenu = "", messageSecondaire = "", locale = "";
   /**
    * supprimable and activeApplication start true. Unless set otherwise, the notification can be
    * swiped away, closes when tapped and opens the app.
    */
   private boolean vibration, affichageLed, supprimable = true, activeApplication = true, chronometre;
   private int couleurLed, maxJauge, valeurJauge, typeJauge, priorite;
   private WDNotificationFormat format = null;
   /**
    * Starts with no actions. Each setProp of the action property appends one, so buttons keep the
    * order they were set in.
    */
   private NotificationActionList actions = new NotificationActionList((byte) 0);

   public WDNotification()
   {
      id = prochainId.getAndIncrement();
   }

   /**
    * Reads back exactly what writeToParcel wrote, in the same order: the id, 11 texts, 5 flags, 5
    * numbers, a marker for the format, then the actions. A new field needs the same index on both
    * sides.
    */
   WDNotification(Parcel p_parcel)
   {
      id = p_parcel.readInt();
      String[] textes = p_parcel.createStringArray();
      titre = textes[0]; message = textes[1]; icone = textes[2]; grandeIcone = textes[3]; texteDeroulant = textes[4];
      son = textes[5]; actionClic = textes[6]; groupe = textes[7]; contenu = textes[8]; messageSecondaire = textes[9]; locale = textes[10];
      boolean[] options = p_parcel.createBooleanArray();
      vibration = options[0]; affichageLed = options[1]; supprimable = options[2]; activeApplication = options[3]; chronometre = options[4];
      int[] nombres = p_parcel.createIntArray();
      couleurLed = nombres[0]; maxJauge = nombres[1]; valeurJauge = nombres[2]; typeJauge = nombres[3]; priorite = nombres[4];
      // A 0 marker means no format was written, so the next bytes read belong to the actions.
      format = p_parcel.readInt() == 0 ? null : WDNotificationFormat.CREATOR.createFromParcel(p_parcel);
      actions = NotificationActionList.CREATOR.createFromParcel(p_parcel);
   }

   @Override
   public void writeToParcel(Parcel dest, int flags)
   {
      dest.writeInt(id);
      dest.writeStringArray(new String[] { titre, message, icone, grandeIcone, texteDeroulant, son, actionClic, groupe, contenu, messageSecondaire, locale });
      dest.writeBooleanArray(new boolean[] { vibration, affichageLed, supprimable, activeApplication, chronometre });
      dest.writeIntArray(new int[] { couleurLed, maxJauge, valeurJauge, typeJauge, priorite });
      // The marker is written even when format is null, so the reader always knows whether format
      // bytes follow.
      dest.writeInt(format == null ? 0 : 1);
      if (format != null)
         format.writeToParcel(dest, flags);
      actions.writeToParcel(dest, flags);
   }

   @Override
   public int describeContents()
   {
      return 0;
   }

   public int getId()
   {
      return id;
   }

   /** The title and the message. */
   @Override
   public String getString()
   {
      // For example, an empty title and the message "Done" give "Done" with no leading space, and
      // both empty give an empty string.
      return (titre + " " + message).trim();
   }

   @Override
   public void setProp(EWDPropriete p_prop, WDObjet p_valeur)
   {
      // The title is matched directly, before the switch map is consulted.
      if (p_prop == EWDPropriete.PROP_TITRE)
      {
         titre = p_valeur.getString();
         return;
      }
      // NotificationPropertySwitch turns a property's ordinal into a case number. A property it
      // gives no case reaches default and goes to the base class.
      switch (NotificationPropertySwitch.propertyOrdinals[p_prop.ordinal()])
      {
         case 1: message = p_valeur.getString(); break;
         case 2: icone = p_valeur.getString(); break;
         case 3: grandeIcone = p_valeur.getString(); break;
         case 4: texteDeroulant = p_valeur.getString(); break;
         case 5: son = p_valeur.getString(); break;
         case 6: vibration = p_valeur.getBoolean(); break;
         case 7: affichageLed = p_valeur.getBoolean(); break;
         case 8: couleurLed = p_valeur.getInt(); break;
         case 9: actionClic = p_valeur.getString(); break;
         case 10: supprimable = p_valeur.getBoolean(); break;
         case 11: activeApplication = p_valeur.getBoolean(); break;
         case 12: groupe = p_valeur.getString(); break;
         case 13: contenu = p_valeur.getString(); break;
         case 14: maxJauge = p_valeur.getInt(); break;
         case 15: valeurJauge = p_valeur.getInt(); break;
         case 16: typeJauge = p_valeur.getInt(); break;
         case 17: messageSecondaire = p_valeur.getString(); break;
         case 18: chronometre = p_valeur.getBoolean(); break;
         case 19: priorite = p_valeur.getInt(); break;
         case 20: locale = p_valeur.getString(); break;
         // Replaces any earlier format. A value that is not a WDNotificationFormat makes the cast
         // throw ClassCastException.
         case 21: format = (WDNotificationFormat) p_valeur.getValeur(); break;
         // Adds rather than replaces: setting this property twice gives two buttons.
         case 22: actions.getActions().add((WDNotificationAction) p_valeur.getValeur()); break;
         default: super.setProp(p_prop, p_valeur);
      }
   }

   /** The Android notification, on the channel of the runtime's notifications. */
   public Notification buildNotification()
   {
      Context context = WDAppManager.getContext();
      NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      // Android keeps one channel per id, so running this on every build adds no second channel.
      // The channel takes the app's label as its name.
      manager.createNotificationChannel(new NotificationChannel(CANAL, context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
      // A result of 0 means no resource, and the builder then falls back to the app icon.
      int idIcone = WDProjet.getInstance().getIdFichierAssocie(icone);
      // setOngoing and setAutoCancel take opposite values: a removable notification closes when
      // tapped, a non-removable one stays. An empty title is replaced by the app's label.
      Notification.Builder builder = new Notification.Builder(context, CANAL)
         .setSmallIcon(idIcone != 0 ? idIcone : WDProjet.getInstance().getIdIconeApplication())
         .setContentTitle(titre.isEmpty() ? context.getApplicationInfo().loadLabel(context.getPackageManager()) : titre)
         .setContentText(message)
         .setOngoing(!supprimable)
         .setAutoCancel(supprimable)
         .setPriority(priorite)
         .setUsesChronometer(chronometre);
      int idGrandeIcone = WDProjet.getInstance().getIdFichierAssocie(grandeIcone);
      if (idGrandeIcone != 0)
         builder.setLargeIcon(Icon.createWithResource(context, idGrandeIcone));
      if (!texteDeroulant.isEmpty())
         builder.setTicker(texteDeroulant);
      if (!son.isEmpty())
         builder.setSound(Uri.fromFile(WDAPIFichier.resoudre(son)));
      if (vibration)
         builder.setDefaults(Notification.DEFAULT_VIBRATE);
      if (affichageLed)
         builder.setLights(WDChamp.couleur(couleurLed), 1000, 1000);
      if (activeApplication)
      {
         Intent lancement = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
         if (lancement != null)
            builder.setContentIntent(PendingIntent.getActivity(context, id, lancement, PendingIntent.FLAG_IMMUTABLE));
      }
      if (!groupe.isEmpty())
         builder.setGroup(groupe);
      // A format applied further down replaces this style, because appliquer also calls setStyle.
      if (!contenu.isEmpty())
         builder.setStyle(new Notification.BigTextStyle().bigText(contenu));
      // A bar shows when there is a maximum or any non-zero type. For example, maxJauge 100,
      // valeurJauge 40 and typeJauge 0 show 40%, while a non-zero typeJauge makes the bar
      // indeterminate.
      if (maxJauge > 0 || typeJauge != 0)
         builder.setProgress(maxJauge, valeurJauge, typeJauge != 0);
      if (!messageSecondaire.isEmpty())
         builder.setSubText(messageSecondaire);
      // Comes after the contenu style, so a format with a known type wins over it.
      if (format != null)
         format.appliquer(builder);
      // Each action builds its own PendingIntent in this context, in the order the actions were
      // added.
      for (WDNotificationAction action : actions.getActions())
         builder.addAction(action.creerAction(context));
      return builder.build();
   }

   /** The notification was removed: nothing is kept for it. */
   public void onCancelled()
   {
   }
}
