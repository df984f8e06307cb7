// Connector framework stand-in.
package org.teltarex.framework.spi.operations;

import org.teltarex.framework.common.objects.ObjectClass;
import org.teltarex.framework.common.objects.OperationOptions;
import org.teltarex.framework.common.objects.Uid;

public interface DeleteOp {
	void delete(ObjectClass objectClass, Uid uid, OperationOptions options);
}
