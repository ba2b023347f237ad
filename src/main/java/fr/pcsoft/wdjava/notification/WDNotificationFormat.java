/*
 * Holds the expanded look of a notification: a type number and four texts, set by property and
 * carried in a parcel. WDNotification calls appliquer after setting its own content, and appliquer
 * picks one Android style for the type. Any other type, including the default 0, leaves the
 * builder's style as it was.
 */
package fr.pcsoft.wdjava.notification;

import android.app.Notification;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * The expanded format of a notification, its properties following FormatPropertySwitch: type 1
 * a long text, 2 a large picture, 3 a list (one line per line of the content).
 */
public class WDNotificationFormat extends WDObjet implements Parcelable
{
   public final static Parcelable.Creator<WDNotificationFormat> CREATOR = new NotificationFormatCreator();

   private int type;
   private String titre = "", grandeIcone = "", contenu = "", messageSecondaire = "";

   public WDNotificationFormat()
   {
   }

   WDNotificationFormat(Parcel p_parcel)
   {
      // The type is read before the four texts, matching the order writeToParcel uses.
      type = p_parcel.readInt();
      String[] textes = p_parcel.createStringArray();
      titre = textes[0]; grandeIcone = textes[1]; contenu = textes[2]; messageSecondaire = textes[3];
   }

   @Override
   public void writeToParcel(Parcel dest, int flags)
   {
      dest.writeInt(type);
      dest.writeStringArray(new String[] { titre, grandeIcone, contenu, messageSecondaire });
   }

   @Override
   public int describeContents()
   {
      return 0;
   }

   @Override
   public String getString()
   {
      return titre;
   }

   @Override
   public void setProp(EWDPropriete p_prop, WDObjet p_valeur)
   {
      switch (FormatPropertySwitch.propertyOrdinals[p_prop.ordinal()])
      {
         case 1: type = p_valeur.getInt(); break;
         case 2: titre = p_valeur.getString(); break;
         case 3: grandeIcone = p_valeur.getString(); break;
         case 4: contenu = p_valeur.getString(); break;
         case 5: messageSecondaire = p_valeur.getString(); break;
         default: super.setProp(p_prop, p_valeur);
      }
   }

   final void appliquer(Notification.Builder p_builder)
   {
      Notification.Style style = null;
      if (type == 1)
      {
         style = new Notification.BigTextStyle().bigText(contenu).setBigContentTitle(titre).setSummaryText(messageSecondaire);
      }
      else if (type == 2)
      {
         int id = WDProjet.getInstance().getIdFichierAssocie(grandeIcone);
         // A picture file with no resource (id 0) passes null, so the expanded view shows no
         // picture but keeps the title and summary.
         style = new Notification.BigPictureStyle().bigPicture(id == 0 ? null : BitmapFactory.decodeResource(WDAppManager.getContext().getResources(), id))
            .setBigContentTitle(titre).setSummaryText(messageSecondaire);
      }
      else if (type == 3)
      {
         Notification.InboxStyle liste = new Notification.InboxStyle().setBigContentTitle(titre).setSummaryText(messageSecondaire);
         // For example, "a\nb\nc" gives three lines. An empty contenu gives a single empty line,
         // since splitting "" returns one element.
         for (String ligne : contenu.split("\n"))
            liste.addLine(ligne);
         style = liste;
      }
      // With no matching type, whatever style was set before stays.
      if (style != null)
         p_builder.setStyle(style);
   }
}
