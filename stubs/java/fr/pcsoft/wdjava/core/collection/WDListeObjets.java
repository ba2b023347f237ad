// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): a list of objects.
package fr.pcsoft.wdjava.core.collection;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.List;

public abstract class WDListeObjets extends WDObjet
{
   protected abstract WDObjet createItem();
   public abstract Class getItemClass();
   public abstract int getDataType();
   public abstract List getActions();
   public abstract void initList();
   @Override public abstract void release();
}
