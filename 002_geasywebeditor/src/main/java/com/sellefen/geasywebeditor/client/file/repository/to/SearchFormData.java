package com.sellefen.geasywebeditor.client.file.repository.to;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Marker for search criteria; implementations must stay serializable by GWT RPC.
 */
public interface SearchFormData extends IsSerializable {

}
