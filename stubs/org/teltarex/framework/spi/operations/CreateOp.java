// Connector framework stand-in.
package org.teltarex.framework.spi.operations;

import java.util.Set;

import org.teltarex.framework.common.objects.Attribute;
import org.teltarex.framework.common.objects.ObjectClass;
import org.teltarex.framework.common.objects.OperationOptions;
import org.teltarex.framework.common.objects.Uid;

public interface CreateOp {
	Uid create(ObjectClass objectClass, Set<Attribute> attributes, OperationOptions options);
}
