// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): the SOAP versions.
package fr.pcsoft.wdjava.ws.soap;

public enum SoapVersion { VERSION_11, VERSION_12 }
