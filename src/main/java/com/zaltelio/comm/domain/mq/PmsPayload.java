package com.zaltelio.comm.domain.mq;

import java.io.Serializable;

/**
 * The payload of a push request: implemented by PushMsg.
 */
public interface PmsPayload extends Serializable {
}
