// Connector framework stand-in.
package org.teltarex.framework.spi;

public interface Configuration {
}
