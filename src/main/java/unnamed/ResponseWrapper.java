package unnamed;

import okhttp3.Response;

/**
 * Holds a response, a callback and a retry counter. The counter starts at 0 and is never changed
 * here except through the setter.
 */
public class ResponseWrapper extends Wo {
    private Response response;
    private yM callback;
    private int retryCount;

    public Response getResponse() {
        return response;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setCallback(yM callback) {
        this.callback = callback;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
