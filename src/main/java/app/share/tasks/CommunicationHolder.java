/*
 * Wraps one CommunicationClient in a final public field that only the constructor sets.
 */
package app.share.tasks;

import com.calrizo.communication.CommunicationClient;

public final class CommunicationHolder {
	public final CommunicationClient communication;
	
	public CommunicationHolder(CommunicationClient communication) {
        this.communication = communication;
    }
}
