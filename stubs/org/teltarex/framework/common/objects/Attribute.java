// Connector framework stand-in.
package org.teltarex.framework.common.objects;

import java.util.Arrays;
import java.util.List;

public class Attribute {
	private final String name;
	private final List<Object> value;

	public Attribute(String name, Object... value) {
		this.name = name;
		this.value = Arrays.asList(value);
	}
	public String getName() {
		return name;
	}
	public List<Object> getValue() {
		return value;
	}
	public String toString() {
		return name + "=" + value;
	}
}
