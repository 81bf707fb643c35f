/*
 * Checks three things: a RealtimeSendRaw's fields reach its PushMsg payload and a PushResult built
 * from it, a PmsPushRequest and a PmsPushResponse survive Java serialization whole, and
 * RequestType resolves codes. One shared fixture builds a fully populated realtime push. roundTrip
 * writes any object to memory through an ObjectOutputStream and reads it back, so a field in the
 * object graph that cannot be serialized fails the test.
 */
package com.zaltelio.comm.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;

import com.zaltelio.comm.domain.mq.PmsPushRequest;
import com.zaltelio.comm.domain.mq.PmsPushResponse;
import com.zaltelio.comm.domain.mq.RequestType;

class PushMessageTest {

	/**
	 * Every field gets a distinct value so that an assertion can tell which source field a getter
	 * returned. The id 11 and the msgId 33 are kept apart to show that the payload's id comes from
	 * msgId.
	 */
	private static RealtimeSendRaw realtimePush() {
		RealtimeSendRaw raw = new RealtimeSendRaw();
		raw.setId(11L);
		raw.setAppUserId(22L);
		raw.setToken("token-1");
		raw.setName("Kim");
		raw.setPhone("01012345678");
		raw.setCustId("cust-1");
		raw.setReqUid("req-1");
		raw.setMsgId(33L);
		raw.setPushTitle("Title");
		raw.setPushMsg("Hello");
		raw.setMsgType(PushMsg.TEXT);
		raw.setPushKey("k");
		raw.setPushValue("v");
		raw.setPushImg("http://127.0.0.1/img.png");
		raw.setPushTimeToLiveSec(600);
		raw.setMsgPushType("N");
		return raw;
	}

	@SuppressWarnings("unchecked")
	private static <T> T roundTrip(T object) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(object);
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			return (T) in.readObject();
		}
	}

	@Test
	void aRealtimePushCarriesItsFieldsIntoItsPayloadAndItsResult() {
		RealtimeSendRaw raw = realtimePush();

		PushMsg msg = raw.getPushMsgInfo();
		assertEquals(33L, msg.getId());
		assertEquals("Title", msg.getTitle());
		assertEquals("Hello", msg.getPushMsg());
		assertEquals(PushMsg.TEXT, msg.getMsgType());
		assertEquals("k", msg.getPushKey());
		assertEquals("v", msg.getPushValue());
		assertEquals("http://127.0.0.1/img.png", msg.getPushImg());
		assertEquals(600, msg.getPushTimeToLiveSec());
		assertEquals("N", msg.getMsgPushType());

		// The request id comes back as the text "11", the raw's id and not its msgId. The second
		// argument is reported as the changed token.
		PushResult result = new PushResult("200", "token-2", raw);
		assertEquals("200", result.getReturnCode());
		assertEquals("11", result.getRequestId());
		assertEquals("Title", result.getPushTitle());
		assertEquals("Hello", result.getPushMsg());
		assertEquals("Kim", result.getName());
		assertEquals("01012345678", result.getPhoneNumber());
		assertEquals("cust-1", result.getCustId());
		assertEquals(22L, result.getAppUserId());
		assertEquals("req-1", result.getReqUid());
		assertEquals("token-2", result.getChangedToken());
		// Before serialization the result keeps the very same raw object, not a copy.
		assertSame(raw, result.getRealtimeSendRaw());
	}

	@Test
	void aPushRequestAndItsResponseComeBackWholeThroughSerialization() throws Exception {
		RealtimeSendRaw raw = realtimePush();
		SendRawUser other = new SendRawUser();
		other.setId(12L);
		other.setToken("token-3");
		// The raw passed to the constructor becomes the first device and addDevice appends after
		// it, so the list holds two devices in that order.
		PmsPushRequest request = new PmsPushRequest(PmsPushRequest.GCM, "app-key", raw.getPushMsgInfo(), raw, false);
		request.addDevice(other);

		PmsPushRequest sent = roundTrip(request);
		assertEquals(PmsPushRequest.GCM, sent.getType());
		assertEquals("app-key", sent.getAppKey());
		assertEquals("Hello", ((PushMsg) sent.getPayload()).getPushMsg());
		assertEquals(33L, ((PushMsg) sent.getPayload()).getId());
		assertEquals(2, sent.getDevices().size());
		assertEquals("Title", ((RealtimeSendRaw) sent.getDevices().get(0)).getPushTitle());
		// getPushToken on a SendRawUser returns the value given to setToken.
		assertEquals("token-3", ((SendRawUser) sent.getDevices().get(1)).getPushToken());

		PmsPushResponse response = new PmsPushResponse();
		response.addResults(new PushResult("200", "token-2", raw));
		// This two-argument PushResult takes no changed token. After the round trip its
		// SendRawUser can still be reached.
		response.addResults(new PushResult("500", other));

		PmsPushResponse received = roundTrip(response);
		assertEquals(2, received.getResults().size());
		PushResult first = received.getResults().get(0);
		assertEquals("11", first.getRequestId());
		assertEquals("token-2", first.getChangedToken());
		assertEquals("Hello", first.getPushMsg());
		assertEquals("500", received.getResults().get(1).getReturnCode());
		assertEquals("token-3", received.getResults().get(1).getSendRawUser().getToken());
	}

	@Test
	void requestTypeIsFoundByItsCodeOrRefused() {
		assertEquals(RequestType.REALTIME, RequestType.valueOfCode("R"));
		// An unknown code throws IllegalArgumentException rather than returning null.
		assertThrows(IllegalArgumentException.class, () -> RequestType.valueOfCode("X"));
	}
}
