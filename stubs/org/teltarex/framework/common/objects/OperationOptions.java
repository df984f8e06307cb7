// Connector framework stand-in.
package org.teltarex.framework.common.objects;

public class OperationOptions {
}
