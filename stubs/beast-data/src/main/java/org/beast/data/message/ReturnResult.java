/* Stand-in, written from its callers, for a class no registry serves. */
package org.beast.data.message;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ReturnResult<T> {
    private boolean success;
    private String message;
    private T data;

    public static <T> ReturnResult<T> success(T data) {
        return new ReturnResult<>(true, null, data);
    }

    public static <T> ReturnResult<T> error(String message) {
        return new ReturnResult<>(false, message, null);
    }
}
