/*
 * Carries a message, a duration code and two alignment codes, and when run builds and shows a
 * Toast on the app context. Each occurrence of separator in the message becomes a newline. The
 * codes choose the gravity and which of the toast's default offsets are kept.
 */
package fr.pcsoft.wdjava.toast;

import android.view.Gravity;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.utils.ChaineUtils;

public final class ToastRunnable implements Runnable
{
   final String strMessage;
   final int nDureeAffichage;
   final int nCadrageVertical;
   final int nCadrageHorizontal;
   
   public ToastRunnable(String p_strMessage, int p_nDureeAffichage, int p_nCadrageVertical, int p_nCadrageHorizontal)
   {
      strMessage = p_strMessage;
      nDureeAffichage = p_nDureeAffichage;
      nCadrageVertical = p_nCadrageVertical;
      nCadrageHorizontal = p_nCadrageHorizontal;
   }
   
   @Override
   public final void run()
   {
      // A duration code of 1 gives LENGTH_LONG, and any other value gives LENGTH_SHORT.
      Toast toast = Toast.makeText(WDAppManager.getContext(), ChaineUtils.remplacer(strMessage,separator,"\n"),nDureeAffichage == 1?Toast.LENGTH_LONG:Toast.LENGTH_SHORT);
      int nXOffset = toast.getXOffset();
      int nYOffset = toast.getYOffset();
      // horizontally centered toasts get no x offset
      int nDecalageX = 0;
      int nGravite = Gravity.CENTER;
      // Vertical code 0 means top and 2 means bottom, and both keep the default y offset. Any
      // other code stays centred with a y offset of 0.
      switch (nCadrageVertical)
      {
         case 0:
            nGravite = Gravity.TOP;
            break;
         case 2:
            nGravite = Gravity.BOTTOM;
            break;
         default:
            nYOffset = 0;
            break;
      }
      
      // Horizontal code 0 or 2 adds LEFT or RIGHT and keeps the default x offset. OR-ing these
      // onto the starting CENTER still places the toast on that side, because LEFT and RIGHT each
      // already hold the horizontal-centre bit. For example, codes 0 and 2 give TOP|RIGHT with
      // both default offsets, and codes 1 and 1 give CENTER at 0,0.
      switch (nCadrageHorizontal)
      {
         case 0:
            nGravite |= Gravity.LEFT;
            nDecalageX = nXOffset;
            break;
         case 2:
            nGravite |= Gravity.RIGHT;
            nDecalageX = nXOffset;
            break;
         default:
            nGravite |= Gravity.CENTER_HORIZONTAL;
            break;
      }
      
      toast.setGravity(nGravite, nDecalageX, nYOffset);
      toast.show();
   }
   
   private static final String separator;

   /**
    * Runs once when the class loads. A one-character literal is first XORed with 0x60, then every
    * character is XORed with a key picked by its index modulo 5.
    */
   static
   {
      char[] c = "".toCharArray();
      if (c.length==1)
      {
         c[0] ^= 0x60;
      }
      for (int j = 0; c.length > j; j++)
      {
         char c2 = c[j];
         int k = -1;
         switch (j % 5)
         {
            case 0:
               k = 122;
               break;
            case 1:
               k = 92;
               break;
            case 2:
               k = 94;
               break;
            case 3:
               k = 12;
               break;
            default:
               k = 96;
               break;
         }
         c[j] = (char) (c2 ^ k);
      }
      separator = new String(c).intern();
   }
}
