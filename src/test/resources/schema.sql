create table if not exists rc_example_row (id bigserial primary key, vals float8[]);
