// Connector framework stand-in.
package org.teltarex.framework.common.objects;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SchemaBuilder {
	private final Map<String, Set<AttributeInfo>> objectClasses = new HashMap<String, Set<AttributeInfo>>();

	public SchemaBuilder(Class<?> connectorClass) {
	}
	public void defineObjectClass(String type, Set<AttributeInfo> attributeInfos) {
		objectClasses.put(type, attributeInfos);
	}
	public Schema build() {
		return new Schema(objectClasses);
	}
}
