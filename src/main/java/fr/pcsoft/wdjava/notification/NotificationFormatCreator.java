/*
 * Rebuilds WDNotificationFormat objects from a Parcel and allocates typed arrays of them, as
 * Parcelable.Creator requires.
 */
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

final class NotificationFormatCreator implements Parcelable.Creator
{
   @Override
   public final Object createFromParcel(Parcel p_parcel)
   {
      return new WDNotificationFormat(p_parcel);
   }
   
   @Override
   public final Object[] newArray(int p_nSize)
   {
      return new WDNotificationFormat[p_nSize];
   }
}
