/*
 * Holds a SOAP binary value as a byte array. setFromObject keeps raw bytes as they are, decodes
 * any other non-null object from its normalized text through BinaryCodec, and turns null into an
 * empty array. assignFrom copies the binary data of a WDObjet. getValue hands the array to ksoap2
 * under BinaryMarshal's byte-array class, and toWDValue wraps it in a WDBuffer.
 */
package fr.pcsoft.wdjava.ws.values;

import fr.pcsoft.wdjava.core.ConversionUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.codec.BinaryCodec;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.ws.marshal.BinaryMarshal;

/**
 * Classe qui gère les flux binaires.
 * 
 * <br><br>
 * 
 * @see fr.pcsoft.wdjava.core.codec.BinaryCodec
 */
public final class SoapBinary extends SoapPrimitive
{
	private byte[] bytes= null;
	
	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#reset()
	 */
	@Override
	public final void reset()
	{
		this.bytes = null;
	}	
	
	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#assignFrom(fr.pcsoft.wdjava.core.WDObjet)
	 */
	@Override
	public final void assignFrom(WDObjet value)
	{
		super.assignFrom(value);
		this.bytes = value.getDonneeBinaire();
	}	

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#setFromObject(java.lang.Object)
	 */
	@Override
	public final boolean setFromObject(Object inObject)
	{
		// The base call sets the flag read by isValid to false before the new bytes are stored.
		super.setFromObject(inObject);
		if( inObject instanceof byte[])
		{
			// The caller's array is kept by reference, not copied, so later changes to it show
			// through getValue.
			this.bytes = (byte[])inObject;
		}
		else if( inObject != null)
		{
			this.bytes = BinaryCodec.decode((ConversionUtils.normalizeText((inObject.toString()))));
		}
		else
		{
			// Null gives an empty array rather than null, so right after this call toWDValue wraps
			// a non-null buffer.
			this.bytes = new byte[0];
		}
		return true;
	}


	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#getValue()
	 */
	@Override
	public final Object getValue()
	{
		return this.bytes;
	}

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#release()
	 */
	@Override
	public final void release()
	{
		this.bytes = null;
	}

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#getValueClass()
	 */
	@Override
	public final Class getValueClass()
	{
		return BinaryMarshal.byteArrayClass;
	}

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#toWDValue()
	 */
	@Override
	public final WDObjet toWDValue()
	{
		return new WDBuffer( this.bytes);
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public final String toString()
	{
		return "";
	}
}
