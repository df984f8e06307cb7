// Connector framework stand-in.
package org.teltarex.framework.common.objects;

public interface ResultsHandler {
	boolean handle(ConnectorObject object);
}
