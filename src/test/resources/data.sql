insert into doctor values (1, 5, 9, 'Li', 1, 4), (2, 5, 9, 'Wang', 2, 5), (3, 5, 8, 'Zhao', 1, 3);
insert into doctor_label values (1, 'Heart');
