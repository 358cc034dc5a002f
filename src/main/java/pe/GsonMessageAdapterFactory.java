/*
 * create picks one adapter per requested payload type. An exact byte[] gets a pass-through pair;
 * every other type uses Gson's TypeAdapter for that type, looked up once and reused for each
 * message. Both directions expect and produce Message.Bytes.
 */
package pe;

import com.gojek.courier.Message;
import com.gojek.courier.MessageAdapter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * Courier message adapters: a byte[] payload passes as it is, any other type is read and written
 * as UTF-8 JSON with Gson.
 */
public final class GsonMessageAdapterFactory implements MessageAdapter.Factory {
  private final Gson gson = new Gson();

  @Override
  public MessageAdapter<?> create(Type type, Annotation[] annotations) {
    // Compared with ==, so only a primitive byte array takes this path; every other type, Byte[]
    // included, goes through JSON.
    if (type == byte[].class) {
      return new MessageAdapter<byte[]>() {
        @Override
        public byte[] fromMessage(String topic, Message message) {
          // A message that is not a Message.Bytes fails here with ClassCastException.
          return ((Message.Bytes) message).getValue();
        }

        @Override
        public Message toMessage(String topic, byte[] data) {
          return new Message.Bytes(data);
        }
      };
    }
    // The unchecked cast lets the Object-typed adapter below call it for whatever type was
    // requested.
    final TypeAdapter<Object> typeAdapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
    return new MessageAdapter<Object>() {
      @Override
      public Object fromMessage(String topic, Message message) {
        String json = new String(((Message.Bytes) message).getValue(), StandardCharsets.UTF_8);
        try {
          return typeAdapter.fromJson(json);
        } catch (java.io.IOException e) {
          // fromMessage cannot throw the checked IOException, so read failures are rethrown as
          // Gson's unchecked JsonParseException.
          throw new com.google.gson.JsonParseException(e);
        }
      }

      @Override
      public Message toMessage(String topic, Object data) {
        return new Message.Bytes(typeAdapter.toJson(data).getBytes(StandardCharsets.UTF_8));
      }
    };
  }
}
