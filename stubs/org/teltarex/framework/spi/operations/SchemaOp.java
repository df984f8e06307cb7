// Connector framework stand-in.
package org.teltarex.framework.spi.operations;

import org.teltarex.framework.common.objects.Schema;

public interface SchemaOp {
	Schema schema();
}
