/*
 * Holds the service base URI, which connect in the example sets before handing the configuration
 * to init.
 */
package org.teltarex.rsconnector;

import org.teltarex.framework.spi.Configuration;

//the base address of the employee REST service
public class RSConfiguration implements Configuration {

	private String uri;

	public String getUri() {
		return uri;
	}
	public void setUri(String uri) {
		this.uri = uri;
	}
}
