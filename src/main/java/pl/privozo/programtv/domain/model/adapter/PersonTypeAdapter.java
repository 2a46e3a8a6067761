/*
 * Gson adapter that writes a Person.Type as its type name string and reads it back through
 * Person.Type.fromRoleName.
 */
package pl.privozo.programtv.domain.model.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import pl.privozo.programtv.domain.model.Person;

/**
 * Custom Gson type adapter for Person.Type class
 */
public class PersonTypeAdapter extends TypeAdapter<Person.Type> {

    @Override
    public void write(JsonWriter out, Person.Type value) throws IOException {
        // A null value throws here, since getTypeName is called on it directly.
        out.value(value.getTypeName());
    }

    @Override
    public Person.Type read(JsonReader in) throws IOException {
        String roleName = in.nextString();
        return Person.Type.fromRoleName(roleName);
    }
}
