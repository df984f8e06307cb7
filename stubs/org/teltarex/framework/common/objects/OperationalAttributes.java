// Connector framework stand-in.
package org.teltarex.framework.common.objects;

public class OperationalAttributes {
	public static final String CURRENT_ATTRIBUTES = "__CURRENT_ATTRIBUTES__";
}
