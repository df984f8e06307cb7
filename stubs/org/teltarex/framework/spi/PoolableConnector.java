// Connector framework stand-in.
package org.teltarex.framework.spi;

public interface PoolableConnector {
	void dispose();

	Configuration getConfiguration();

	void init(Configuration configuration);

	void checkAlive();
}
