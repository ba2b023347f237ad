/*
 * Holds a notification's actions as a LinkedList of WDNotificationAction and lets the whole list
 * travel through a Parcel. writeToParcel writes the list as a typed list, and the Parcel
 * constructor reads it back into the fresh list that initList made, using each item's CREATOR.
 * release frees every action and drops the list, so getActions returns null until initList runs
 * again.
 */
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.collection.WDListeObjets;

import java.util.LinkedList;
import java.util.List;

class NotificationActionList extends WDListeObjets implements Parcelable
{
   public final static Parcelable.Creator<NotificationActionList> CREATOR = new NotificationActionListCreator();

   private NotificationActionList()
   {
      initList();
   }
   
   // the byte parameter is unused; it only makes this constructor reachable from the package
   NotificationActionList(byte p_nMarqueur)
   {
      this();
   }
   
   /**
    * Every constructor replaces this null with a new list through initList; it is null again only
    * after release.
    */
   private LinkedList<WDNotificationAction> actions = null;
   
   private NotificationActionList(Parcel p_parcel)
   {
      this();
      // readTypedList fills a list that already exists, so this() must run first to create
      // actions.
      p_parcel.readTypedList(actions, WDNotificationAction.CREATOR);
   }
   
   // the byte parameter is unused; it only makes this constructor reachable from the package
   NotificationActionList(Parcel p_parcel, byte p_nMarqueur)
   {
      this(p_parcel);
   }
   
   @Override
   protected final WDObjet createItem()
   {
      return new WDNotificationAction();
   }

   @Override
   public final Class getItemClass()
   {
      return WDNotificationAction.class;
   }

   @Override
   public final int getDataType()
   {
      return 2030;
   }
   
   @Override
   public int describeContents()
   {
      return 0;
   }

   @Override
   public final List<WDNotificationAction> getActions()
   {
      return actions;
   }

   @Override
   public final void initList()
   {
      actions = new LinkedList<WDNotificationAction>();
   }

   @Override
   public void release()
   {
      // The null check makes a second call to release do nothing.
      if (actions != null)
      {
         for (WDNotificationAction action : actions)
            action.release();

         actions.clear();
         actions = null;
      }
   }

   @Override
   public void writeToParcel(Parcel dest, int flags)
   {
      // This must match the read in the Parcel constructor: a typed list of WDNotificationAction.
      dest.writeTypedList(actions);
   }
}
