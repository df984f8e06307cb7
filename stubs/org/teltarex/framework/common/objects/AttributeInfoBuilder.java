// Connector framework stand-in.
package org.teltarex.framework.common.objects;

public class AttributeInfoBuilder {
	private String name;
	private boolean createable;
	private boolean updateable;

	public static AttributeInfo buildCurrentAttributes(String objectClassName) {
		return new AttributeInfo(OperationalAttributes.CURRENT_ATTRIBUTES, false, true);
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setCreateable(boolean createable) {
		this.createable = createable;
	}
	public void setUpdateable(boolean updateable) {
		this.updateable = updateable;
	}
	public AttributeInfo build() {
		return new AttributeInfo(name, createable, updateable);
	}
}
