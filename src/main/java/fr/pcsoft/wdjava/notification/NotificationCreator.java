/*
 * Rebuilds WDNotification objects from a Parcel and allocates typed arrays of them for the
 * Parcelable.Creator contract.
 */
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

final class NotificationCreator implements Parcelable.Creator
{
   @Override
   public final Object createFromParcel(Parcel p_parcel)
   {
      return new WDNotification(p_parcel);
   }
   
   @Override
   public final Object[] newArray(int p_nSize)
   {
      return new WDNotification[p_nSize];
   }
}
