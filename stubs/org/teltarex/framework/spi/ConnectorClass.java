// Connector framework stand-in.
package org.teltarex.framework.spi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConnectorClass {
	Class<? extends Configuration> configurationClass();

	String displayNameKey();
}
