package com.zaltelio.comm.domain.mq;

import java.io.Serializable;

/**
 * A device that a push request goes to: implemented by SendRawUser.
 */
public interface PmsDevice extends Serializable {
}
