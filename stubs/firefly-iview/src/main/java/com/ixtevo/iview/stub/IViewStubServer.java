/* Stand-in for the firefly-iview service, which can't be had here: records kept in memory as JSON. */
package com.ixtevo.iview.stub;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Stream;

import org.beast.data.message.ReturnResult;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@SpringBootApplication
@RestController
@RequestMapping("/api/{type}")
public class IViewStubServer {

    private static final Set<String> PAGING = Set.of("page", "size", "sort", "after");
    private final Map<String, NavigableMap<String, ObjectNode>> store = new ConcurrentHashMap<>();
    private final AtomicLong lastId = new AtomicLong();

    public static void main(String[] args) {
        SpringApplication.run(IViewStubServer.class, args);
    }

    @GetMapping("/{id}")
    public ReturnResult<ObjectNode> get(@PathVariable String type, @PathVariable String id) {
        return answer(id, find(type, id));
    }

    @GetMapping
    public ReturnResult<List<ObjectNode>> query(@PathVariable String type, @RequestParam Map<String, String> params,
            @RequestParam(defaultValue = "0") int page, @RequestParam(defaultValue = "20") int size) {
        return ReturnResult.success(select(type, params).skip(page * size).limit(size).toList());
    }

    @GetMapping("/count")
    public ReturnResult<Long> count(@PathVariable String type, @RequestParam Map<String, String> params) {
        return ReturnResult.success(select(type, params).count());
    }

    @PostMapping
    public ReturnResult<ObjectNode> post(@PathVariable String type, @RequestBody ObjectNode body) {
        return ReturnResult.success(save(type, String.format("%08d", lastId.incrementAndGet()), body));
    }

    @PutMapping("/{id}")
    public ReturnResult<ObjectNode> put(@PathVariable String type, @PathVariable String id, @RequestBody ObjectNode body) {
        return answer(id, records(type).containsKey(id) ? save(type, id, body) : null);
    }

    @PatchMapping("/{id}")
    public ReturnResult<ObjectNode> patch(@PathVariable String type, @PathVariable String id, @RequestBody ObjectNode body) {
        ObjectNode record = records(type).get(id);
        return answer(id, record == null ? null : save(type, id, record.setAll(body)));
    }

    @DeleteMapping("/{id}")
    public ReturnResult<ObjectNode> remove(@PathVariable String type, @PathVariable String id) {
        return answer(id, records(type).remove(id));
    }

    @PostMapping("/{id}/release-page")
    public ReturnResult<ObjectNode> releasePage(@PathVariable String type, @PathVariable String id,
            @RequestBody ObjectNode input) {
        ObjectNode work = records(type).get(id);
        if (work == null) {
            return answer(id, null);
        }
        ObjectNode page = work.deepCopy().setAll(input);
        page.put("sourceId", id);
        ObjectNode released = find("pages", "source=" + id);
        return released == null ? post("pages", page) : put("pages", released.get("id").asText(), page);
    }

    @PostMapping("/{id}/share")
    public ReturnResult<ObjectNode> share(@PathVariable String type, @PathVariable String id) {
        ObjectNode share = find("shares", "target=" + id);
        if (share == null && records(type).containsKey(id)) {
            share = post("shares", JsonNodeFactory.instance.objectNode().put("targetId", id)).getData();
        }
        return answer(id, share);
    }

    private NavigableMap<String, ObjectNode> records(String type) {
        return store.computeIfAbsent(type, key -> new ConcurrentSkipListMap<>());
    }

    /** An id of source=X or target=X finds the record by its sourceId or targetId. */
    private ObjectNode find(String type, String id) {
        String[] pair = id.split("=", 2);
        return pair.length == 1 ? records(type).get(id)
                : select(type, Map.of(pair[0] + "Id", pair[1])).findFirst().orElse(null);
    }

    private Stream<ObjectNode> select(String type, Map<String, String> params) {
        String after = params.get("after");
        return (after == null ? records(type) : records(type).tailMap(after, false)).values().stream()
                .filter(record -> params.entrySet().stream().allMatch(param -> PAGING.contains(param.getKey())
                        || param.getValue().equals(record.path(param.getKey()).asText(null))));
    }

    private ObjectNode save(String type, String id, ObjectNode record) {
        records(type).put(id, record.put("id", id));
        return record;
    }

    private <T> ReturnResult<T> answer(String id, T found) {
        return found != null ? ReturnResult.success(found) : ReturnResult.error("No record has the id " + id);
    }
}
