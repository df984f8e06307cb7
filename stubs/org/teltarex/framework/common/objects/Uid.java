// Connector framework stand-in.
package org.teltarex.framework.common.objects;

public class Uid extends Attribute {
	public static final String NAME = "__UID__";

	public Uid(String value) {
		super(NAME, value);
	}
}
