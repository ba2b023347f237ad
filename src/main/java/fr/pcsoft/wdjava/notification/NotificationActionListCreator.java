/*
 * Rebuilds NotificationActionList objects from a Parcel through its package-visible constructor,
 * and allocates typed arrays for the Parcelable.Creator contract.
 */
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

final class NotificationActionListCreator implements Parcelable.Creator
{
   @Override
   public final Object createFromParcel(Parcel p_parcel)
   {
      return new NotificationActionList(p_parcel, (byte) 0);
   }
   
   @Override
   public final Object[] newArray(int p_nSize)
   {
      return new NotificationActionList[p_nSize];
   }
}
